/*
 * Carries no data; CExtension passes an empty one to createRunObject.
 */
package Services;

public class CBinaryFile { }
