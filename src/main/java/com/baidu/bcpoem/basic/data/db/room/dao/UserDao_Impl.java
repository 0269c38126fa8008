package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.filelock.b_2;

import s0.d_2;

/**
 * Room DAO for the user_info_room table; every write runs inside its own transaction and each
 * update or delete is keyed on userid.
 */
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;
    private final SharedSQLiteStatement preparedStmtOfDeleteUserInfoFromDatabase;
    private final SharedSQLiteStatement preparedStmtOfUpdateUseRloginTime;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserIconUrl;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserNickName;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserPassword;

    public UserDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Binds the six columns in the order they are listed in the insert; the index passed to
        // each bind call must match that column order.
        this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes on the table's key is replaced, so
                // inserting an existing user overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `user_info_room` (`username`,`password`,`userid`,`iconurl`,`nickname`,`create_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(d_2 supportSQLiteStatement, UserEntity userEntity) {
                // A null string field is bound as SQL NULL instead of text, so nullable entity
                // fields round-trip as null.
                if (userEntity.getUsername() == null) {
                    supportSQLiteStatement.w(1);
                } else {
                    supportSQLiteStatement.i(1, userEntity.getUsername());
                }
                if (userEntity.getPassword() == null) {
                    supportSQLiteStatement.w(2);
                } else {
                    supportSQLiteStatement.i(2, userEntity.getPassword());
                }
                if (userEntity.getUserid() == null) {
                    supportSQLiteStatement.w(3);
                } else {
                    supportSQLiteStatement.i(3, userEntity.getUserid());
                }
                if (userEntity.getIconurl() == null) {
                    supportSQLiteStatement.w(4);
                } else {
                    supportSQLiteStatement.i(4, userEntity.getIconurl());
                }
                if (userEntity.getNickname() == null) {
                    supportSQLiteStatement.w(5);
                } else {
                    supportSQLiteStatement.i(5, userEntity.getNickname());
                }
                // create_time is a primitive long and is always bound, with no null branch.
                supportSQLiteStatement.n(6, userEntity.getCreate_time());
            }
        };
        this.preparedStmtOfUpdateUseRloginTime = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Despite the name, this writes the login time into create_time, which is the
                // column the list query sorts by.
                return "update user_info_room set create_time=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserPassword = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set password=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserIconUrl = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set iconurl=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserNickName = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set nickname=? where userid=?";
            }
        };
        this.preparedStmtOfDeleteUserInfoFromDatabase = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from user_info_room where userid=?";
            }
        };
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void insertNewUserIntoDataBase(UserEntity userEntity) {
        // Blocking DAO calls must not run while a suspending transaction is open on this database.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfUserEntity.insert(userEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUseRloginTime(String userId, long loginTime) {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls; it must be released in the finally block
        // below or later callers cannot reuse it.
        d_2 statement = this.preparedStmtOfUpdateUseRloginTime.acquire();
        statement.n(1, loginTime);
        // A null userId binds NULL, and "userid=NULL" matches no row, so the update silently
        // changes nothing.
        if (userId == null) {
            statement.w(2);
        } else {
            statement.i(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.j();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release comes after endTransaction so the statement is only handed back once it is
            // no longer in use, even if execution threw.
            this.preparedStmtOfUpdateUseRloginTime.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserPassword(String userId, String password) {
        this.db.assertNotSuspendingTransaction();
        d_2 statement = this.preparedStmtOfUpdateUserPassword.acquire();
        if (password == null) {
            statement.w(1);
        } else {
            statement.i(1, password);
        }
        if (userId == null) {
            statement.w(2);
        } else {
            statement.i(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.j();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserPassword.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserIconUrl(String userId, String iconUrl) {
        this.db.assertNotSuspendingTransaction();
        d_2 statement = this.preparedStmtOfUpdateUserIconUrl.acquire();
        if (iconUrl == null) {
            statement.w(1);
        } else {
            statement.i(1, iconUrl);
        }
        if (userId == null) {
            statement.w(2);
        } else {
            statement.i(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.j();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserIconUrl.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserNickName(String userId, String nickName) {
        this.db.assertNotSuspendingTransaction();
        d_2 statement = this.preparedStmtOfUpdateUserNickName.acquire();
        if (nickName == null) {
            statement.w(1);
        } else {
            statement.i(1, nickName);
        }
        if (userId == null) {
            statement.w(2);
        } else {
            statement.i(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.j();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserNickName.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void deleteUserInfoFromDatabase(String userId) {
        this.db.assertNotSuspendingTransaction();
        d_2 statement = this.preparedStmtOfDeleteUserInfoFromDatabase.acquire();
        // With a null userId nothing is deleted, because NULL never compares equal.
        if (userId == null) {
            statement.w(1);
        } else {
            statement.i(1, userId);
        }
        this.db.beginTransaction();
        try {
            statement.j();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteUserInfoFromDatabase.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public UserEntity getUserInfoFromDatabase(String userId) {
        UserEntity userEntity;
        // The second argument is the number of bind arguments and must match the placeholders in
        // the SQL.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from user_info_room where userid=?", 1);
        if (userId == null) {
            roomQuery.w(1);
        } else {
            roomQuery.i(1, userId);
        }
        this.db.assertNotSuspendingTransaction();
        // The query runs outside a transaction; the cursor is closed and the query object recycled
        // in finally, on success or failure.
        Cursor query = this.db.query(roomQuery, (CancellationSignal) null);
        try {
            // Column indexes are looked up by name so the mapping does not depend on the column
            // order of "select *".
            int usernameIndex = b_2.a(query, "username");
            int passwordIndex = b_2.a(query, "password");
            int useridIndex = b_2.a(query, "userid");
            int iconurlIndex = b_2.a(query, "iconurl");
            int nicknameIndex = b_2.a(query, "nickname");
            int createTimeIndex = b_2.a(query, "create_time");
            // Only the first matching row is read; if there is none the method returns null rather
            // than an empty entity.
            if (query.moveToFirst()) {
                userEntity = new UserEntity();
                userEntity.setUsername(query.isNull(usernameIndex) ? null : query.getString(usernameIndex));
                userEntity.setPassword(query.isNull(passwordIndex) ? null : query.getString(passwordIndex));
                userEntity.setUserid(query.isNull(useridIndex) ? null : query.getString(useridIndex));
                userEntity.setIconurl(query.isNull(iconurlIndex) ? null : query.getString(iconurlIndex));
                userEntity.setNickname(query.isNull(nicknameIndex) ? null : query.getString(nicknameIndex));
                // create_time has no null check, so a NULL in that column is read back as whatever
                // getLong returns for it.
                userEntity.setCreate_time(query.getLong(createTimeIndex));
            } else {
                userEntity = null;
            }
            return userEntity;
        } finally {
            query.close();
            roomQuery.v();
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public List<UserEntity> getUserInfoFromDatabase() {
        // Newest create_time first, so callers get the most recently logged-in user at index 0.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from user_info_room order by create_time desc", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = this.db.query(roomQuery, (CancellationSignal) null);
        try {
            int usernameIndex = b_2.a(query, "username");
            int passwordIndex = b_2.a(query, "password");
            int useridIndex = b_2.a(query, "userid");
            int iconurlIndex = b_2.a(query, "iconurl");
            int nicknameIndex = b_2.a(query, "nickname");
            int createTimeIndex = b_2.a(query, "create_time");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList<UserEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserEntity userEntity = new UserEntity();
                userEntity.setUsername(query.isNull(usernameIndex) ? null : query.getString(usernameIndex));
                userEntity.setPassword(query.isNull(passwordIndex) ? null : query.getString(passwordIndex));
                userEntity.setUserid(query.isNull(useridIndex) ? null : query.getString(useridIndex));
                userEntity.setIconurl(query.isNull(iconurlIndex) ? null : query.getString(iconurlIndex));
                userEntity.setNickname(query.isNull(nicknameIndex) ? null : query.getString(nicknameIndex));
                userEntity.setCreate_time(query.getLong(createTimeIndex));
                arrayList.add(userEntity);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.v();
        }
    }

    /**
     * This DAO uses no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
