/*
 * Three setup hooks that both activities shown here call once from onCreate.
 */
package com.mivimex.tienganhgiaotiep.activities;

public interface BaseActivity {
    void initProperties();

    void initListenners();

    void initViews();
}
