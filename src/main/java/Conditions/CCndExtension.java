/*
 * Carries no data; it only fills the condition call's argument.
 */
package Conditions;

public class CCndExtension { }
