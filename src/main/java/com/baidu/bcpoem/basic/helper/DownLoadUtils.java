/*
 * Declares a helper class with an empty body, no fields or methods.
 */
package com.baidu.bcpoem.basic.helper;

public class DownLoadUtils {
}
