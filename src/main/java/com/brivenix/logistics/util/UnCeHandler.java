/*
 * Handles uncaught exceptions for the process. On a crash it logs the stack trace and appends it
 * with a timestamp to crashLog.txt in the log directory. It then closes the activities through
 * application.exit and passes the crash on to the handler it saved. The constructor captures the
 * default handler current at that moment, so it must run before this object is installed as the
 * default, or it would capture itself.
 */
package com.brivenix.logistics.util;

import android.content.Context;

import com.brivenix.logistics.base.MyApplication;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 未捕获异常处理：把异常写进日志文件，关闭所有 Activity，再交给系统默认的处理器结束进程
 */
public class UnCeHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "UnCeHandler";

    private final Thread.UncaughtExceptionHandler mDefaultHandler;
    private final MyApplication application;
    private final Context context;

    public UnCeHandler(MyApplication application, Context context) {
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        // A new formatter per crash gives the wall-clock time that prefixes the file entry.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        LogUtils.e(TAG, writer.toString());
        LogUtils.writeLogToFile(time + "--" + context.getPackageName() + "--程序异常:" + writer,
                ReadConfigTXTUtil.getSDPath() + "/crashLog.txt");
        // Activities are closed before the crash is passed on, so no screen is left open by the
        // process that is about to end.
        application.exit();
        if (mDefaultHandler != null) {
            // The saved handler takes over the usual platform crash handling and ends the process.
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // With no saved handler, the process is killed directly, and exit(1) follows.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
