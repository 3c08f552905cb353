/*
 * Keeps the string parameters of one action call and returns them by position when the extension
 * asks.
 */
package Actions;

import RunLoop.CRun;

/**
 * One action call with its parameters.
 */
public class CActExtension {
    private final String[] params;

    public CActExtension(String... params) {
        this.params = params;
    }

    public String getParamExpString(CRun rh, int num) {
        return params[num];
    }
}
