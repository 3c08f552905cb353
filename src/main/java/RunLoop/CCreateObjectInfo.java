/*
 * Carries no data; CExtension passes a new one to createRunObject.
 */
package RunLoop;

public class CCreateObjectInfo { }
