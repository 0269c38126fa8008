package com.baidu.bcpoem.basic.data.db.room.dao;

import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;

import java.util.List;

/**
 * User record access, keyed by a String userId.
 */
public interface UserDao {
    /**
     * insert new user into the database.
     */
    void insertNewUserIntoDataBase(UserEntity userEntity);

    /**
     * get the user info by user ID.
     */
    UserEntity getUserInfoFromDatabase(String userId);
 
    /**
     * This overload takes no argument and returns every stored user, while the one above returns a
     * single user by id.
     */
    List<UserEntity> getUserInfoFromDatabase();

    /**
     * delete user info from database by userId.
     */
    void deleteUserInfoFromDatabase(String userId);

    /**
     * update user log in time.
     */
    void updateUseRloginTime(String userId, long loginTime);

    /**
     * update user password.
     */
    void updateUserPassword(String userId, String password);

    /**
     * update user nickName.
     */
    void updateUserNickName(String userId, String nickName);

    /**
     * update user iconUrl
     */
    void updateUserIconUrl(String userId, String iconUrl);

  
}
