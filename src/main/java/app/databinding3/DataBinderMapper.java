package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2;
import iiLiliLlI.Il1i1IIl1IL.iIllLII1LL;
import iiLiliLlI.Il1i1IIl1IL.ilIL1lIl1I1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends iIllLII1LL {

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public DataBinderMapper() {
    }

    @Override
    public List<iIllLII1LL> collectDependencies() {
        ArrayList<iIllLII1LL> result = new ArrayList<iIllLII1LL>(1);
        result.add(new iiLiliLlI.Il1i1IIl1IL.iLlL11iLIiLL.IL1LLLii.IL1LLLii());
        return result;
    }

    @Override
    public iIIlilLIIllI_2 getDataBinder(ilIL1lIl1I1
                                             mapper, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        iIIlilLIIllI_2 result = null;
        return result;

    }

    @Override
    public iIIlilLIIllI_2 getDataBinder(ilIL1lIl1I1
                                             mapper, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        iIIlilLIIllI_2 result = null;
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;

    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String localVal = BrNames.brNames.get(localId);
        return localVal;
    }
}
