package com.synevik.ninegridapp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. It is an AppCompat activity, because the screens use data binding,
 * the AppCompat AlertDialog and the activity-result API on it.
 */
public class BaseActivity extends AppCompatActivity {
}
