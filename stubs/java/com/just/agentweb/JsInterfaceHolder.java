// Stand-in for the AgentWeb library's JsInterfaceHolder (library not served by the registry).
package com.just.agentweb;

/**
 * Exposes Java objects to the page's JavaScript.
 */
public interface JsInterfaceHolder {

    /**
     * Makes {@code object}'s {@code @JavascriptInterface} methods callable from the page as
     * {@code window.<name>}.
     */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
