/*
 * Six job categories, whose declaration order fixes their ordinal values.
 */
package app.jobtype

enum class JobType { MINI_JOB, TEMPORARY_JOB, GRADUATE, TRAINNE, MARKETING, QUEREINSTEIGER }
