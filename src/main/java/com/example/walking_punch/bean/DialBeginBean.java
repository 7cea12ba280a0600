package com.example.walking_punch.bean;

public class DialBeginBean {
}
