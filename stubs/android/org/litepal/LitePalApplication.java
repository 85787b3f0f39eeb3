// Stand-in for LitePal (org.litepal.LitePalApplication): the Application that gives the database
// its context; written for this project from its callers.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /** The application, for opening the database. */
    public static Context getContext() {
        return sContext;
    }
}
