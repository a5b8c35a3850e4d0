package com.lanvaria.ssmphx731433.event;

/**
 * EventBus event: a leave application changed its state; the leave lists reload.
 */
public class LeaveStatusEvn {
}
