/*
 * Pairs a target URL with the form parameters for one POST request, both kept as given in public
 * fields.
 */
package com.dalrevia.d_security.datamodel;

import java.util.List;

import org.apache.http.NameValuePair;

public class HttpPostData {
    public String m_url;
    public List<NameValuePair> m_params;

    public HttpPostData(String url, List<NameValuePair> params) {
        this.m_url = url;
        this.m_params = params;
    }
}
