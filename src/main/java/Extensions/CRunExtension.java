/*
 * Base class that the runtime drives by number: the caller picks the index, and each subclass maps
 * it to its own conditions, actions and expressions.
 */
package Extensions;

import Actions.CActExtension;
import Conditions.CCndExtension;
import Expressions.CValue;
import RunLoop.CCreateObjectInfo;
import RunLoop.CRun;
import RunObjects.CExtension;
import Services.CBinaryFile;

/**
 * An extension's base: the runtime calls its conditions, actions and expressions by number.
 */
public abstract class CRunExtension {
    /**
     * Both links are set by the CExtension constructor before it calls createRunObject, so they
     * can already be used there.
     */
    public CExtension ho;
    public CRun rh;

    public abstract boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version);

    public abstract boolean condition(int num, CCndExtension cnd);

    public abstract void action(int num, CActExtension act);

    public abstract CValue expression(int num);
}
