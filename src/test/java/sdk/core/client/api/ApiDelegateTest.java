package sdk.core.client.api;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** The delegate's shared default for its display name. */
public class ApiDelegateTest {

    @Test
    public void theDisplayNameIsTheAppNameNotTheToken() {
        ApiDelegate delegate = (ApiDelegate) Proxy.newProxyInstance(ApiDelegate.class.getClassLoader(),
                new Class<?>[]{ApiDelegate.class},
                (proxy, method, args) -> method.getName().equals("getAppName") ? "Expert"
                        : method.getName().equals("getToken") ? "token" : null);

        assertEquals("Expert", ApiDelegate.DefaultImpls.getAppDisplayName(delegate));
    }
}
