/*
 * Exposes one method that returns a BaseFragment for the personal page.
 */
package me.telnozo.componentservice.chat;

import me.telnozo.basicres.BaseFragment;

public interface IMineComponentService {
    BaseFragment getPersonalFragment();
}
