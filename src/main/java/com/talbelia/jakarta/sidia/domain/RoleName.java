/*
 * Defines the two role names, user and admin, as enum constants.
 */
package com.talbelia.jakarta.sidia.domain;

public enum RoleName
{

  ROLE_USER,

  ROLE_ADMIN
}
