/*
 * Sets up the application process. onCreate configures AutoSize screen units, attaches an
 * AppModule, then passes the App itself to AppRuntime.execute, so the rest of startup happens in
 * run(). run() creates the config store, wraps the context with a decoded language string, starts
 * services, loads config, gets the Helper singleton and finally calls AppRuntime.start. The static
 * helpers cast their Object arguments, so a wrong type throws ClassCastException.
 */
package com.github.tvbox.osc.base;

import runtime.AppRuntime;

import app.live.ui.RuntimeFlags;

import config.ConfigStore;
import config.Helper;

import service.ServiceManager;

import loader.ConfigLoader;

import feature.AppModule;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public class App extends MultiDexApplication implements Runnable {
    /**
     * Assigned in onCreate before any other setup, so code reached from initWith or run() can read
     * it; it stays null until onCreate runs.
     */
    public static App instance;

    private static final short[] shortTable = {508, 494};

    public static UnitsManager applySupportDp(Object unitsManager, boolean supportDp) {
        return ((UnitsManager) unitsManager).setSupportDP(supportDp);
    }

    public static ConfigStore createConfigStore() {
        return ConfigStore.createInstance();
    }

    public static AutoSizeConfig getAutoSizeConfig() {
        return AutoSizeConfig.getInstance();
    }

    public static void initConfig(Object app) {
        ConfigLoader.load((App) app);
    }

    public static void postTask(Object task) {
        AppRuntime.execute((Runnable) task);
    }

    public static UnitsManager getUnitsManager(Object config) {
        return ((AutoSizeConfig) config).getUnitsManager();
    }

    public static void initService() {
        ServiceManager.init();
    }

    public static UnitsManager applySubunits(Object unitsManager, Object subunits) {
        return ((UnitsManager) unitsManager).setSupportSubunits((Subunits) subunits);
    }

    public static UnitsManager applySupportSp(Object unitsManager, boolean supportSp) {
        return ((UnitsManager) unitsManager).setSupportSP(supportSp);
    }

    public static Subunits getSubunits() {
        return Subunits.MM;
    }

    public static void initWith(Object module, Object app) {
        ((AppModule) module).attach((App) app);
    }

    public static Context getContext(Object base, Object language) {
        return AppRuntime.wrapContext((Context) base, (String) language);
    }

    public static void startTask() {
        AppRuntime.start();
    }

    public static AutoSizeConfig applyCustomFragment(Object config, boolean customFragment) {
        return ((AutoSizeConfig) config).setCustomFragment(customFragment);
    }

    public static short[] getShortTable() {
        return shortTable;
    }

    public static Helper loadHelper() {
        return Helper.getInstance();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // Each UnitsManager setter returns the manager, so the calls chain: enable custom
            // fragments, then dp, then sp, then millimetre subunits.
            applySubunits(applySupportSp(applySupportDp(getUnitsManager(applyCustomFragment(getAutoSizeConfig(), true)), true), true), getSubunits());
        } catch (IllegalStateException e) {
            // An IllegalStateException from AutoSize is only logged, and startup goes on without
            // the unit settings.
            RuntimeFlags.logException(e);
        }
        initWith(new AppModule(), this);
        // the remaining setup runs later in run()
        postTask(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        createConfigStore();
        // The language string is decoded from both entries of shortTable; the wrapped Context that
        // comes back is not kept.
        getContext(this, RuntimeFlags.decodeChars(getShortTable(), 0, 2, 390));
        initService();
        initConfig(this);
        loadHelper();
        // Starts AppRuntime only after services and config have been initialized above.
        startTask();
    }
}
