/*
 * Declares an empty class with no fields or methods.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

public class CRACImageHelp {
}
