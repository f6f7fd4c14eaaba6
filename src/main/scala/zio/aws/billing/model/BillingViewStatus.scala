/*
 * Maps the SDK's billing view status enum onto a sealed set of Scala case objects, one for each
 * SDK constant listed, UNKNOWN_TO_SDK_VERSION included. wrap turns an SDK constant into its case
 * object, and each object's unwrap gives that same constant back, so wrap then unwrap is the
 * identity for every listed constant.
 */
package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model

/** The health status code of a billing view; UNKNOWN_TO_SDK_VERSION stands for a value that this SDK version does not know. */
sealed trait BillingViewStatus {
  def unwrap: model.BillingViewStatus
}
object BillingViewStatus {
  /**
   * The match names each SDK constant by hand; a constant not listed, or null, matches no case and
   * throws MatchError.
   */
  def wrap(value: model.BillingViewStatus): BillingViewStatus = value match {
    case model.BillingViewStatus.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case model.BillingViewStatus.HEALTHY => HEALTHY
    case model.BillingViewStatus.UNHEALTHY => UNHEALTHY
    case model.BillingViewStatus.CREATING => CREATING
    case model.BillingViewStatus.UPDATING => UPDATING
  }

  case object UNKNOWN_TO_SDK_VERSION extends BillingViewStatus {
    override def unwrap: model.BillingViewStatus = model.BillingViewStatus.UNKNOWN_TO_SDK_VERSION
  }
  case object HEALTHY extends BillingViewStatus {
    override def unwrap: model.BillingViewStatus = model.BillingViewStatus.HEALTHY
  }
  case object UNHEALTHY extends BillingViewStatus {
    override def unwrap: model.BillingViewStatus = model.BillingViewStatus.UNHEALTHY
  }
  case object CREATING extends BillingViewStatus {
    override def unwrap: model.BillingViewStatus = model.BillingViewStatus.CREATING
  }
  case object UPDATING extends BillingViewStatus {
    override def unwrap: model.BillingViewStatus = model.BillingViewStatus.UPDATING
  }
}
