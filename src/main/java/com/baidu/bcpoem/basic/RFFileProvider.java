/*
 * AndroidX FileProvider subclass that adds no behavior of its own.
 */
package com.baidu.bcpoem.basic;

import androidx.core.content.FileProvider;

public class RFFileProvider extends FileProvider {
}
