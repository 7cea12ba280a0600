package com.example.walking_punch.bean;

/**
 * An empty class with no fields or methods.
 */
public class TestBean {
}
