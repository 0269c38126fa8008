/*
 * Backs the saved-account drop-down under a login username field, holding parallel lists of
 * usernames and passwords plus the stored user records. getView highlights the row whose name
 * equals the username field's current text and wires each row's delete button. A delete removes
 * that row from both lists, redraws and reopens the drop-down, deletes the matching stored record,
 * and re-reads the records for the adapter and its fragment. It then fills the fragment's fields
 * with the first remaining account. Both lists are indexed by row position, so they must stay the
 * same length and in the same order.
 */
package login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.client.fragment.LoginFragment;
import com.botian.ftyun.R;

import java.util.List;

/**
 * Drop-down of the saved accounts under the login fragment's username field; a row's delete button
 * removes that account from the list and the database.
 */
public abstract class AccountDropdownAdapter extends ArrayAdapter {
   /**
    * Last text read from the username field in getView; starts empty.
    */
   public String currentUsername;
   public DbFetcher dbFetcher;
   public LoginFragment fragment;
   public Context context;
   public int layoutResId;
   /**
    * Kept in step with usernames: entry i is the password for usernames entry i.
    */
   public List<String> passwords;
   public AutoCompleteTextView passwordView;
   public AccountSelectionListener accountSelectionListener;
   public List<UserEntity> userEntities;
   public List<String> usernames;
   public AutoCompleteTextView usernameView;

   public interface AccountSelectionListener {
      void onAccountSelected(List<UserEntity> userList, boolean isAddAccount);
   }

   /**
    * Caches a row's child views in the row view's tag so a recycled row needs no findViewById
    * lookups.
    */
   public final class ViewHolder {
      public CheckedTextView nameText;
      public ImageView selectIcon;
      public ImageView deleteButton;
   }

   /**
    * The lists are stored by reference, not copied, so removals in the delete handler also change
    * the caller's lists. The row layout is fixed whatever the arguments are.
    */
   public AccountDropdownAdapter(Context context, List usernames, List passwords, AutoCompleteTextView usernameView, AutoCompleteTextView passwordView, LoginFragment loginFragment, List userEntityList) {
      super(context, R.layout.user_item_username_drop_down, usernames);
      this.currentUsername = "";
      this.context = context;
      this.layoutResId = R.layout.user_item_username_drop_down;
      this.usernames = usernames;
      this.passwords = passwords;
      this.userEntities = userEntityList;
      this.usernameView = usernameView;
      this.fragment = loginFragment;
      this.passwordView = passwordView;
      this.dbFetcher = DataManager.instance().dbFetcher();
   }

   @Override // android.widget.Adapter
   public final int getCount() {
      // The count comes from usernames alone, so passwords must hold at least as many entries.
      return this.usernames.size();
   }

   @Override // android.widget.Adapter
   public final Object getItem(int position) {
      return this.usernames.get(position);
   }

   @Override // android.widget.Adapter
   public final long getItemId(int position) {
      // Ids are plain positions, so they shift after a row is deleted.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Inflating and tinting happen only for a new row; a recycled row keeps its tinted icon
      // through the holder.
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(this.layoutResId, null);
         holder = new ViewHolder();
         ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_user_select);
         holder.selectIcon = imageView;
         ImageColorUtils.setImageThemeColor(imageView, R.drawable.user_icon_select_user);
         holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_img);
         holder.nameText = (CheckedTextView) convertView.findViewById(R.id.checkedTv);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }
      holder.nameText.setText(this.usernames.get(position));
      AutoCompleteTextView autoCompleteTextView = this.usernameView;
      if (autoCompleteTextView != null) {
         // The text is compared exactly, without trimming: a field holding "bob " does not match
         // the entry "bob", so that row is not highlighted.
         String trim = autoCompleteTextView.getText().toString();
         this.currentUsername = trim;
         if (trim.equals(this.usernames.get(position))) {
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.basic_text_level_growth));
            holder.selectIcon.setVisibility(View.VISIBLE);
         } else {
            holder.nameText.setTextColor(this.context.getResources().getColor(R.color.user_login_username_hint_text));
            holder.selectIcon.setVisibility(View.GONE);
         }
      }
      // A new listener is set on every bind, and it captures the position from that bind.
      holder.deleteButton.setOnClickListener(new View.OnClickListener() {
         @Override // android.view.View.OnClickListener
         public final void onClick(View view) {
            // Drops rapid repeat taps so one quick double tap cannot delete two rows.
            if (ClickUtil.isFastDoubleClick()) {
               return;
            }
            if (AccountDropdownAdapter.this.usernames.size() == 0) {
               return;
            }
            // Removing the only account empties both fields and hides the fragment's arrow button,
            // since nothing would be left to pick.
            if (AccountDropdownAdapter.this.usernames.size() == 1) {
               AccountDropdownAdapter.this.passwordView.setText("");
               AccountDropdownAdapter.this.usernameView.setText("");
               Rlog.d("BugCXH", "user name cleared by clicking auto-complete-list-item");
               Rlog.d("BugCXH", "user password cleared by clicking auto-complete-list-item");
               AccountDropdownAdapter.this.fragment.mArrowButton.setVisibility(View.GONE);
            }
            // Both lists lose the same index so they stay aligned; the adapter then refreshes and
            // the drop-down reopens showing the shorter list.
            AccountDropdownAdapter.this.usernames.remove(position);
            AccountDropdownAdapter.this.passwords.remove(position);
            AccountDropdownAdapter.this.notifyDataSetChanged();
            AccountDropdownAdapter.this.usernameView.showDropDown();
            // Records are read fresh and the one at the same position is deleted, which relies on
            // the stored order matching the list order.
            AccountDropdownAdapter.this.userEntities = AccountDropdownAdapter.this.dbFetcher.queryUserInfoFromDatabase(AccountDropdownAdapter.this.context);
            if (AccountDropdownAdapter.this.userEntities != null && AccountDropdownAdapter.this.userEntities.size() > 0 && AccountDropdownAdapter.this.userEntities.get(position) != null && (AccountDropdownAdapter.this.userEntities.get(position)).getUserid() != null) {
               AccountDropdownAdapter.this.dbFetcher.deleteUserInfoFromDatabase(AccountDropdownAdapter.this.context, (AccountDropdownAdapter.this.userEntities.get(position)).getUserid());
            }
            // Re-read after the delete so the adapter's records match the database.
            AccountDropdownAdapter.this.userEntities = AccountDropdownAdapter.this.dbFetcher.queryUserInfoFromDatabase(AccountDropdownAdapter.this.context);
            // refresh the owning fragment's cached user list
            LoginFragment ownerFragment = AccountDropdownAdapter.this.fragment;
            ownerFragment.userEntities = ownerFragment.dbFetcher.queryUserInfoFromDatabase(ownerFragment.getActivity());
            // With accounts left, the first becomes the fragment's login. For example, deleting
            // row 0 of [a, b] leaves [b], so b fills the username field and b's password, passed
            // through convertMD5, fills the password field.
            if (AccountDropdownAdapter.this.usernames.size() != 0) {
               LoginFragment loginFragment = AccountDropdownAdapter.this.fragment;
               String username = AccountDropdownAdapter.this.usernames.get(0);
               String password = AccountDropdownAdapter.this.passwords.get(0);
               TextView usernameText = loginFragment.mUsernameText;
               if (usernameText != null && loginFragment.mPasswordText != null) {
                  usernameText.setText(username);
                  loginFragment.mPasswordText.setText(StringHelper.convertMD5(password));
                  Rlog.d("LoginFragment", "user name set to " + username);
                  Rlog.d("LoginFragment", "user password set");
                  loginFragment.mUsernameText.showDropDown();
               }
            }
         }
      });
      return convertView;
   }
}
