package com.selvarex.location.beans;

/**
 * The logged-in member, stored as JSON under "MEMBER"/"MEMBER_KEY"; no code reads any field of it
 * yet, so it has none.
 */
public class Member {
}
