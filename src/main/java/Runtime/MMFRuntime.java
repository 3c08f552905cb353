/*
 * On creation the activity stores itself in the static inst, builds a new run header and wraps a
 * new CRunSupersonic in a CExtension. inst is set first, so code run during the extension's
 * creation can already reach the activity.
 */
package Runtime;

import Extensions.CRunSupersonic;
import RunLoop.CRun;
import RunObjects.CExtension;
import android.app.Activity;
import android.os.Bundle;

/**
 * The app's activity and its start: creates the run header and the app's one extension object.
 */
public class MMFRuntime extends Activity {
    public static MMFRuntime inst;
    public CRun run;
    public CExtension extension;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
        run = new CRun();
        extension = new CExtension(new CRunSupersonic(), run);
    }
}
