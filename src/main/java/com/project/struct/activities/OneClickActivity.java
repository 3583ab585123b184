/*
 * An activity holding only a private enabled flag, initially false.
 */
package com.project.struct.activities;

import com.project.struct.activities.base.BaseActivity;

public class OneClickActivity extends  BaseActivity
{
    private boolean enabled = false;


}
