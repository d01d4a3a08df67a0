// Stand-in for Towny's exception for something not registered.
package com.palmergames.bukkit.towny.exceptions;

public class NotRegisteredException extends Exception {
}
