/*
 * Declares an empty public class with no fields or methods.
 */
package com.baidu.bcpoem.core;

public class AuthConstants {
}
