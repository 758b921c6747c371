package ttjk.yxy.com.ttjk.Applicationss;

import android.app.Activity;

import com.daldevia.minikey.app.MinikeyApplicationInstance;

/**
 * The mall's handle on the app's activity list, which is MinikeyApplicationInstance's: screens
 * added here are finished with the others.
 */
public class TTJKApplicationInstance extends MinikeyApplicationInstance {

    /**
     * A single shared instance, created when the class loads.
     */
    public static TTJKApplicationInstance mInstance = new TTJKApplicationInstance();

    /**
     * Lets mall screens join the list that MinikeyApplicationInstance finishes together.
     */
    public void addActivity_(Activity activity) {
        addActivity(activity);
    }
}
