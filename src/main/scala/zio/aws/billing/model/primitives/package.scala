/*
 * Declares the model's newtypes. Each object makes a type that is distinct from String or Instant
 * at compile time, with apply to wrap a raw value and unwrap to get it back, which the
 * buildAwsValue methods use. Integer is a plain alias, so Int values pass with no wrapping.
 */
package zio.aws.billing.model

import zio.prelude.Newtype

/** The model's simple values: strings and times as newtypes, counts as plain Int. */
package object primitives {
  object AccountId extends Newtype[String]
  type AccountId = AccountId.Type
  object BillingViewArn extends Newtype[String]
  type BillingViewArn = BillingViewArn.Type
  object BillingViewDescription extends Newtype[String]
  type BillingViewDescription = BillingViewDescription.Type
  object BillingViewName extends Newtype[String]
  type BillingViewName = BillingViewName.Type
  object CostCategoryName extends Newtype[String]
  type CostCategoryName = CostCategoryName.Type
  /**
   * An alias, not a newtype: any Int is accepted directly.
   */
  type Integer = Int
  object ResourceArn extends Newtype[String]
  type ResourceArn = ResourceArn.Type
  object ResourceTagKey extends Newtype[String]
  type ResourceTagKey = ResourceTagKey.Type
  object ResourceTagValue extends Newtype[String]
  type ResourceTagValue = ResourceTagValue.Type
  object TagKey extends Newtype[String]
  type TagKey = TagKey.Type
  object Timestamp extends Newtype[java.time.Instant]
  type Timestamp = Timestamp.Type
  object Value extends Newtype[String]
  type Value = Value.Type
}
