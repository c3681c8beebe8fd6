package com.lormevel.librarymcqs.Constants;

/**
 * Revision of a quiz's wrongly or rightly answered questions: Result_MCQS hands them on under the
 * quiz's own keys, and the same quiz runs over them.
 */
public class Rev_MCQS extends Quiz_Mcqs {
}
