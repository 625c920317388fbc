/*
 * Gathers ARouter's compiled route classes of all three generated kinds, Root, Providers and
 * Group, along with the differently named route group classes, into one array of Class objects.
 * Nothing here registers or loads routes: constructing the class only builds the array, and any
 * use of it is left to whatever reads clzz. Because every entry is a class literal, each listed
 * class must be present at compile time, so removing one from the classpath breaks the build
 * rather than failing at run time.
 */
package com.pelvaro.router;

import com.alibaba.android.arouter.routes.FragmentRouteGroupFive;
import com.alibaba.android.arouter.routes.FragmentRouteGroupFour;
import com.alibaba.android.arouter.routes.FragmentRouteGroupOne;
import com.alibaba.android.arouter.routes.FragmentRouteGroupSix;
import com.alibaba.android.arouter.routes.FragmentRouteGroupThree;
import com.alibaba.android.arouter.routes.FragmentRouteGroupTwo;
import com.alibaba.android.arouter.routes.HostRouteGroup;
import com.alibaba.android.arouter.routes.MainRouteGroup;
import com.alibaba.android.arouter.routes.ProviderRouteGroup;
import com.alibaba.android.arouter.routes.ProviderRouteGroupTwo;
import com.alibaba.android.arouter.routes.SingleFragmentRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$jbscjbv;
import com.alibaba.android.arouter.routes.ARouter$$Group$$jdhq;
import com.alibaba.android.arouter.routes.ARouter$$Group$$juvbne;
import com.alibaba.android.arouter.routes.ARouter$$Group$$kcpjy;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ktkjya;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mepezay;
import com.alibaba.android.arouter.routes.ARouter$$Group$$nlfo;
import com.alibaba.android.arouter.routes.ARouter$$Group$$pampgsv;
import com.alibaba.android.arouter.routes.ARouter$$Group$$qdylfks;
import com.alibaba.android.arouter.routes.ARouter$$Group$$qjqgi;
import com.alibaba.android.arouter.routes.ARouter$$Group$$qwhu;
import com.alibaba.android.arouter.routes.ARouter$$Group$$rjyso;
import com.alibaba.android.arouter.routes.ARouter$$Group$$rnuyq;
import com.alibaba.android.arouter.routes.ARouter$$Group$$rqtfid;
import com.alibaba.android.arouter.routes.ARouter$$Group$$seez;
import com.alibaba.android.arouter.routes.ARouter$$Group$$snpr;
import com.alibaba.android.arouter.routes.ARouter$$Group$$tfqe;
import com.alibaba.android.arouter.routes.ARouter$$Group$$uuhaa;
import com.alibaba.android.arouter.routes.ARouter$$Group$$vqoeb;
import com.alibaba.android.arouter.routes.ARouter$$Group$$xlpkg;
import com.alibaba.android.arouter.routes.ARouter$$Group$$xnjoam;
import com.alibaba.android.arouter.routes.ARouter$$Group$$xruqr;
import com.alibaba.android.arouter.routes.ARouter$$Group$$yebw;
import com.alibaba.android.arouter.routes.ARouter$$Group$$zkpcs;
import com.alibaba.android.arouter.routes.ARouter$$Group$$znhndh;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$akpmc;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$awxwyam;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$cbzozf;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$cjoa;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$dmrxdsf;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$ekhar;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$fhskcem;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$icwa;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$irlpbg;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$kdpe;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$mljfpv;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$oiodtt;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$pxyba;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$qkuln;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$qvprdv;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$snxy;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$tibfba;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$wgzj;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$wheti;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$wlcsur;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$xfle;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$yfqh;
import com.alibaba.android.arouter.routes.ARouter$$Root$$buurak;
import com.alibaba.android.arouter.routes.ARouter$$Root$$bwzebo;
import com.alibaba.android.arouter.routes.ARouter$$Root$$cobsac;
import com.alibaba.android.arouter.routes.ARouter$$Root$$dcvfhom;
import com.alibaba.android.arouter.routes.ARouter$$Root$$ddultej;
import com.alibaba.android.arouter.routes.ARouter$$Root$$fiteh;
import com.alibaba.android.arouter.routes.ARouter$$Root$$gmeauho;
import com.alibaba.android.arouter.routes.ARouter$$Root$$iilyfqj;
import com.alibaba.android.arouter.routes.ARouter$$Root$$jeqc;
import com.alibaba.android.arouter.routes.ARouter$$Root$$jncwyo;
import com.alibaba.android.arouter.routes.ARouter$$Root$$jqjdf;
import com.alibaba.android.arouter.routes.ARouter$$Root$$kjyk;
import com.alibaba.android.arouter.routes.ARouter$$Root$$llxke;
import com.alibaba.android.arouter.routes.ARouter$$Root$$mpbrfqr;
import com.alibaba.android.arouter.routes.ARouter$$Root$$nikb;
import com.alibaba.android.arouter.routes.ARouter$$Root$$pakac;
import com.alibaba.android.arouter.routes.ARouter$$Root$$qhhgki;
import com.alibaba.android.arouter.routes.ARouter$$Root$$tvrtbg;
import com.alibaba.android.arouter.routes.ARouter$$Root$$ufrazm;
import com.alibaba.android.arouter.routes.ARouter$$Root$$uubwwz;
import com.alibaba.android.arouter.routes.ARouter$$Root$$veltkjk;
import com.alibaba.android.arouter.routes.ARouter$$Root$$yryb;

// The eleven groups whose ARouter$$Group$$ files are gone stand here under the names the tree gives them
// (FragmentRouteGroup*, HostRouteGroup, MainRouteGroup, ProviderRouteGroup*, SingleFragmentRouteGroup); which name each had is hidden.
public class RouteRegistry {
    /**
     * Holds eighty entries in no order by kind, with Root, Providers and Group classes
     * interleaved, so any reader must tell them apart by the interface each implements rather than
     * by position. Naming a class literal does not run that class's static initializer. The field
     * is public, non-final and per instance, so each new RouteRegistry builds its own array and
     * any holder can replace it or overwrite its slots. Adding a route module means adding both
     * its import and an entry here.
     */
    public Class[] clzz = new Class[]{
        ARouter$$Group$$jdhq.class,
        ARouter$$Group$$kcpjy.class,
        ARouter$$Group$$qwhu.class,
        ARouter$$Root$$jncwyo.class,
        ARouter$$Group$$seez.class,
        ARouter$$Group$$ktkjya.class,
        ARouter$$Providers$$ekhar.class,
        ProviderRouteGroup.class,
        ARouter$$Root$$cobsac.class,
        FragmentRouteGroupFive.class,
        ARouter$$Root$$buurak.class,
        ARouter$$Group$$zkpcs.class,
        ARouter$$Group$$snpr.class,
        FragmentRouteGroupThree.class,
        ARouter$$Group$$mepezay.class,
        ARouter$$Group$$yebw.class,
        ARouter$$Root$$llxke.class,
        ARouter$$Root$$uubwwz.class,
        ARouter$$Root$$qhhgki.class,
        ARouter$$Group$$pampgsv.class,
        ARouter$$Group$$rqtfid.class,
        FragmentRouteGroupOne.class,
        ARouter$$Root$$bwzebo.class,
        ARouter$$Providers$$yfqh.class,
        ARouter$$Providers$$cjoa.class,
        ARouter$$Root$$yryb.class,
        ARouter$$Group$$xnjoam.class,
        HostRouteGroup.class,
        ARouter$$Providers$$wgzj.class,
        ARouter$$Root$$nikb.class,
        ARouter$$Providers$$fhskcem.class,
        ARouter$$Providers$$xfle.class,
        ARouter$$Root$$dcvfhom.class,
        ARouter$$Group$$rjyso.class,
        ARouter$$Group$$nlfo.class,
        ARouter$$Root$$veltkjk.class,
        ARouter$$Root$$jqjdf.class,
        ARouter$$Group$$tfqe.class,
        ARouter$$Providers$$dmrxdsf.class,
        ARouter$$Providers$$qkuln.class,
        ARouter$$Group$$uuhaa.class,
        ARouter$$Providers$$tibfba.class,
        ARouter$$Providers$$mljfpv.class,
        ProviderRouteGroupTwo.class,
        ARouter$$Group$$juvbne.class,
        FragmentRouteGroupFour.class,
        ARouter$$Providers$$qvprdv.class,
        ARouter$$Group$$rnuyq.class,
        ARouter$$Providers$$oiodtt.class,
        ARouter$$Providers$$wheti.class,
        ARouter$$Root$$gmeauho.class,
        ARouter$$Root$$kjyk.class,
        ARouter$$Root$$ddultej.class,
        ARouter$$Providers$$irlpbg.class,
        ARouter$$Providers$$kdpe.class,
        ARouter$$Group$$xlpkg.class,
        ARouter$$Root$$ufrazm.class,
        FragmentRouteGroupSix.class,
        ARouter$$Root$$fiteh.class,
        ARouter$$Providers$$awxwyam.class,
        ARouter$$Root$$iilyfqj.class,
        ARouter$$Root$$jeqc.class,
        ARouter$$Group$$qjqgi.class,
        ARouter$$Root$$tvrtbg.class,
        ARouter$$Root$$pakac.class,
        ARouter$$Group$$xruqr.class,
        ARouter$$Providers$$wlcsur.class,
        ARouter$$Providers$$pxyba.class,
        ARouter$$Group$$qdylfks.class,
        ARouter$$Group$$znhndh.class,
        ARouter$$Providers$$snxy.class,
        ARouter$$Group$$jbscjbv.class,
        SingleFragmentRouteGroup.class,
        MainRouteGroup.class,
        ARouter$$Group$$vqoeb.class,
        ARouter$$Providers$$icwa.class,
        ARouter$$Providers$$akpmc.class,
        FragmentRouteGroupTwo.class,
        ARouter$$Root$$mpbrfqr.class,
        ARouter$$Providers$$cbzozf.class
    };
}
