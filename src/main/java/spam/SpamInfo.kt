package spam

/**
 * The spam information the overlay shows of a number: whether the server had any (a spam type)
 * and that type as the server names it (see SpamInfoUtil.getType).
 */
class SpamInfo(val hasInfo: Boolean, val spamTypeCode: String?)
