package feature;

import com.github.tvbox.osc.base.App;
import com.orhanobut.hawk.Hawk;

/**
 * The app's storage module: attach runs in App.onCreate, before any Hawk read or write (the
 * favourite and lock flags).
 */
public class AppModule {
    public void attach(App app) {
        Hawk.init(app).build();
    }
}
