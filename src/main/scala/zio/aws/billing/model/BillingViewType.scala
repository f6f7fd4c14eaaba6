/*
 * Maps the SDK's billing view type enum onto six Scala case objects, one for each constant in the
 * match, UNKNOWN_TO_SDK_VERSION included. wrap turns an SDK constant into its object and the
 * object's unwrap returns the same constant, so a type read from the SDK and built back goes out
 * unchanged.
 */
package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model

/** The type of a billing view; UNKNOWN_TO_SDK_VERSION stands for a value that this SDK version does not know. */
sealed trait BillingViewType {
  def unwrap: model.BillingViewType
}
object BillingViewType {
  /**
   * Matched by name against each SDK constant; one not listed, or null, throws MatchError.
   */
  def wrap(value: model.BillingViewType): BillingViewType = value match {
    case model.BillingViewType.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case model.BillingViewType.PRIMARY => PRIMARY
    case model.BillingViewType.BILLING_GROUP => BILLING_GROUP
    case model.BillingViewType.CUSTOM => CUSTOM
    case model.BillingViewType.BILLING_TRANSFER => BILLING_TRANSFER
    case model.BillingViewType.BILLING_TRANSFER_SHOWBACK => BILLING_TRANSFER_SHOWBACK
  }

  /**
   * The SDK reports a type string it cannot parse as this constant, and unwrap sends back only the
   * constant, not the original string.
   */
  case object UNKNOWN_TO_SDK_VERSION extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.UNKNOWN_TO_SDK_VERSION
  }
  case object PRIMARY extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.PRIMARY
  }
  case object BILLING_GROUP extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.BILLING_GROUP
  }
  case object CUSTOM extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.CUSTOM
  }
  case object BILLING_TRANSFER extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.BILLING_TRANSFER
  }
  case object BILLING_TRANSFER_SHOWBACK extends BillingViewType {
    override def unwrap: model.BillingViewType = model.BillingViewType.BILLING_TRANSFER_SHOWBACK
  }
}
