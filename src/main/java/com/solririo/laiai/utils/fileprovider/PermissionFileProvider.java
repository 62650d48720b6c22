package com.solririo.laiai.utils.fileprovider;

import androidx.core.content.FileProvider;

/**
 * detail: 自定义 FileProvider 用于唯一指定
 */
public class PermissionFileProvider extends FileProvider {
}
