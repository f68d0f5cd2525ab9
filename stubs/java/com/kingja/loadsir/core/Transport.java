// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry here):
// work to do on a state's view (e.g. set its text or image), given with LoadService.setCallBack().
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {

    void order(Context context, View view);
}
