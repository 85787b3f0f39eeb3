/*
 * One instance for the whole process maps string keys to LiveData channels and creates a channel
 * the first time a key is asked for, so sender and receiver only need to agree on the key. Each
 * channel counts its setValue calls, and each observer added through observe remembers that count
 * at the moment it registers. A change is passed on only after the count has moved past that
 * number, so the value already held at registration is skipped.
 */
package com.brivenix.logistics.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 分发消息的总线。不粘性：observe 之后才发出的值才会送到这个观察者，之前发出的旧值不会送达。
 */
public class LiveDataBus {

    private final Map<String, BusMutableLiveData<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // type is used only for the cast; the first request for a key creates the channel, and
        // later requests with any type get that same channel.
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * 记录发出的次数；观察者只接收注册之后发出的值
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls only; postValue ends in setValue on the main thread, so posted
         * values are counted there too.
         */
        private int version = 0;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // For example, if two values are sent before observe, version is 2 and the wrapper
            // starts at 2, so replaying the latest value on start is dropped; the next send raises
            // it to 3 and is delivered.
            super.observe(owner, new ObserverWrapper<>(this, observer, version));
        }
    }

    private static class ObserverWrapper<T> implements Observer<T> {
        private final BusMutableLiveData<T> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        ObserverWrapper(BusMutableLiveData<T> liveData, Observer<? super T> observer, int startVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}
