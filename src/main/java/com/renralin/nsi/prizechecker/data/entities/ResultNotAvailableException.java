/*
 * An unchecked exception that adds nothing to RuntimeException.
 */
package com.renralin.nsi.prizechecker.data.entities;

public class ResultNotAvailableException extends RuntimeException {

}
