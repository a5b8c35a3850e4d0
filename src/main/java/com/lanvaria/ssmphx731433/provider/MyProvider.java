/*
 * A FileProvider subclass that adds nothing and behaves exactly as FileProvider.
 */
package com.lanvaria.ssmphx731433.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
