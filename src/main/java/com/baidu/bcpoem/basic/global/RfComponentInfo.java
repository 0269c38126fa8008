/*
 * An empty class with no fields or methods.
 */
package com.baidu.bcpoem.basic.global;

public class RfComponentInfo {
}
