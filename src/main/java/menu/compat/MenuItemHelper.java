/*
 * Static helpers that forward a content description or tooltip to a SupportMenuItem and return the
 * item it gives back, so calls can be chained.
 */
package menu.compat;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {

   public static MenuItem setContentDescription(SupportMenuItem supportMenuItem,
         CharSequence contentDescription) {

      return supportMenuItem.setContentDescription(contentDescription);
   }

   public static MenuItem setTooltipText(SupportMenuItem supportMenuItem,
         CharSequence tooltipText) {

      return supportMenuItem.setTooltipText(tooltipText);
   }
}
