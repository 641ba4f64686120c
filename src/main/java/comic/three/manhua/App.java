/*
 * Sets up process-wide state. attachBaseContext installs MultiDex before anything else runs.
 * onCreate then keeps a static application context and initializes the local database, swipe-back
 * tracking, networking and the analytics pre-init, in that order.
 */
package comic.three.manhua;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import comic.three.manhua.ad.AdConfig;
import comic.three.manhua.init.HttpInitializer;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Assigned in onCreate, so getContext returns null if it is called before the application has
     * been created.
     */
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        /*这个东西在Application onCreate之前被执行*/
        MultiDex.install(this);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;


        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.initNetwork(this);



        //一些第三方库的接入
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));

    }


}
