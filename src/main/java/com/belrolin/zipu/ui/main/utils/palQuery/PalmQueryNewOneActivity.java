package com.belrolin.zipu.ui.main.utils.palQuery;

/**
 * The monitoring tiles' screen (伪基站/黑广播/黑台站监查): PalmQueryOneActivity, which titles itself
 * from the "title" extra and which nothing else opens.
 */
public class PalmQueryNewOneActivity extends PalmQueryOneActivity {
}
