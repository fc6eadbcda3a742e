/*
 * Holds one global string that the database adapter fills with formatted phrases.
 */
package com.mivimex.tienganhgiaotiep.object;

public class Statics {
	public static String param = "";
}
