/*
 * Declares the app's entry class, which inherits all behaviour from MMFRuntime unchanged.
 */
package app.bitcoin.abundance;

import Runtime.MMFRuntime;

public class Main extends MMFRuntime { }
