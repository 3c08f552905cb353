/*
 * The constructor links the extension to this object and to the run header, then calls
 * createRunObject with empty data and version 0. After that, pushEvent adds a code to the shared
 * fired list only when the extension's condition for that code returns true.
 */
package RunObjects;

import Conditions.CCndExtension;
import Extensions.CRunExtension;
import RunLoop.CCreateObjectInfo;
import RunLoop.CRun;
import Services.CBinaryFile;

/**
 * The object that joins an extension to the run header.
 */
public class CExtension {
    public final CRunExtension ext;

    public CExtension(CRunExtension ext, CRun rh) {
        this.ext = ext;
        ext.ho = this;
        ext.rh = rh;
        ext.createRunObject(new CBinaryFile(), new CCreateObjectInfo(), 0);
    }

    /**
     * Triggers condition code: the event fires when the extension's condition holds.
     */
    public void pushEvent(int code, int param) {
        if (ext.condition(code, new CCndExtension())) {
            ext.rh.fired.add(code);
        }
    }
}
