/*
 * IntDef with SOURCE retention restricts @Method ints to GET 0, POST 1 and FILE 2 when lint checks
 * them.
 */
package com.crm.sankeshop.http;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Method.GET, Method.POST, Method.FILE})
@Retention(RetentionPolicy.SOURCE)
public @interface Method {
    int GET = 0;
    int POST = 1;
    int FILE = 2;
}
