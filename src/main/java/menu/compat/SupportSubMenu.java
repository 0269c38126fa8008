/*
 * Joins the support menu interface with the platform SubMenu so one type serves as both.
 */
package menu.compat;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

public interface SupportSubMenu extends SupportMenu, SubMenu {
}
