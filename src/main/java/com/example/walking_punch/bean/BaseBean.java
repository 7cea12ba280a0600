package com.example.walking_punch.bean;

/**
 * An empty base type. ShareLayoutBean extends it.
 */
public class BaseBean {
}
