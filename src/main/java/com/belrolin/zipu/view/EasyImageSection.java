package com.belrolin.zipu.view;

/**
 * A picture entry of EasyRecyclerViewSidebar; the sidebar reports it through
 * OnTouchSectionListener.onTouchImageSection. The screens here only use text entries.
 */
public class EasyImageSection {
}
