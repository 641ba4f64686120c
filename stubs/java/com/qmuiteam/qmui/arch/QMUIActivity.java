/*
 * Stand-in for QMUI arch's activity base (the arch module is not served): an AppCompatActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This stub has no swipe-back or other QMUI behaviour.
 */
public class QMUIActivity extends AppCompatActivity {
}
