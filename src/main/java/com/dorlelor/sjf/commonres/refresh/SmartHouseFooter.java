package com.dorlelor.sjf.commonres.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The app's "load more" footer of every list. It is the classic footer (arrow, progress, one line
 * of text); its texts are ClassicsFooter's static REFRESH_FOOTER_* strings, which the Application
 * sets through this class (SmartHouseFooter.REFRESH_FOOTER_PULLING = "上拉加载更多", ...), so they
 * are deliberately not redeclared here.
 */
public class SmartHouseFooter extends ClassicsFooter {

    public SmartHouseFooter(Context context) {
        super(context);
    }
}
